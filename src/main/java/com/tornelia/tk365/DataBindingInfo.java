/*
 * Public class with only an empty no-argument constructor and no fields.
 */
package com.tornelia.tk365;

public class DataBindingInfo {
  public DataBindingInfo() {
  }

}
