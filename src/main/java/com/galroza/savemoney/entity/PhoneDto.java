package com.galroza.savemoney.entity;

/**
 * A contact read from the phone book.
 */
public class PhoneDto {

    private String name;
    private String phone;

    /**
     * Stores both values as given. Null or empty strings are not rejected.
     */
    public PhoneDto(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
