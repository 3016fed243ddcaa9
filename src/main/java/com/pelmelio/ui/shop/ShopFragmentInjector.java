package com.pelmelio.ui.shop;

/**
 * Declares no members; inject() only casts the generated component to it (the injector marker Hilt
 * generates for ShopFragment).
 */
public interface ShopFragmentInjector {
}
