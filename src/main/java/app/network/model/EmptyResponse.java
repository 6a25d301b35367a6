/*
 * Empty type with no fields, for use where a response type is required.
 */
package app.network.model;

public class EmptyResponse {
}
