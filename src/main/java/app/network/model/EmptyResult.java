/*
 * Empty type with no fields, for use where a result type is required.
 */
package app.network.model;

public class EmptyResult {
}
