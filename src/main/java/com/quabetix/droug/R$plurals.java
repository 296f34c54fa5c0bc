/*
 * Holds the single plurals resource ID, for quantity-dependent text fetched with
 * getQuantityString.
 */
package com.quabetix.droug;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0d0000;

  private R$plurals() {}
}
