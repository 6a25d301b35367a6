/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.galroza.savemoney.ui.dialog;

class EmptyDialog {
}
