/*
 * Integer ids for data-binding variables; DataBinderMapperImpl's InnerBrLookup turns 0 and 1 back
 * into "_all" and "viewData".
 */
package com.brabero;

public class BR {
    public static final int _all = 0;
    public static final int viewData = 1;
}
