/*
 * Empty interface; it declares no members for implementers.
 */
package com.pelmelio.ui.node;

public interface NodeEntryPoint {
}
