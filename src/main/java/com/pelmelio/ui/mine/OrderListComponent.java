package com.pelmelio.ui.mine;

/**
 * Declares no members; inject() only casts the generated component to it (the injector marker Hilt
 * generates for OrderListActivity).
 */
public interface OrderListComponent {
}
