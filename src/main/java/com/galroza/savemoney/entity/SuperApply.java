package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Appeal types: data is a plain list of type names.
 */
public class SuperApply {

    /**
     * Stays null when the reply has no data key, so check it before iterating.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
