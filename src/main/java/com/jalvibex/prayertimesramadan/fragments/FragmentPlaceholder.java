/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.jalvibex.prayertimesramadan.fragments;

public final class FragmentPlaceholder {}
