package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Feedback classifies: data is a plain list of classify names, which the feedback screen shows as
 * choices and sends back as the chosen classify.
 */
public class Feek {

    /**
     * Null when the key is missing. An empty list offers no choices.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
