package com.galroza.savemoney.entity;

/**
 * Reply of the customer service request. ContactInfoCallback parses it but reads data.service_qq
 * and data.service_wechat from the raw JSON, so the bean needs no member.
 */
public class Customer {
}
