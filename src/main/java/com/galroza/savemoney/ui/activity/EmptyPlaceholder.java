/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.galroza.savemoney.ui.activity;

class EmptyPlaceholder {
}
