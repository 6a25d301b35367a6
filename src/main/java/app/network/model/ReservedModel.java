/*
 * Holds no fields or methods of its own.
 */
package app.network.model;

public class ReservedModel {
}
