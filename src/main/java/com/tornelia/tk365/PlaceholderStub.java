/*
 * Empty public class that declares no fields, methods or constructor.
 */
package com.tornelia.tk365;

public class PlaceholderStub {

}
