/*
 * Holds one string value exposed through a getter; the class never assigns it.
 */
package app.network.model;

public class ValueModel {
    private String value;

    public String getValue() {
        return value;
    }
}
