/*
 * Empty class with no members, fields or methods.
 */
package com.brabero;

public class DataBindingInfo {
}
