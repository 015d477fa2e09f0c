/*
 * An empty final class whose public no-argument constructor does nothing.
 */
package com.pelvalia.ghafoori.labsc;

public final class Placeholder {
  public Placeholder() {}
}
