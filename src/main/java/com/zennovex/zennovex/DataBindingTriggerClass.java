/*
 * Declares an empty public class with no fields or methods.
 */
package com.zennovex.zennovex;

public class DataBindingTriggerClass {}
