/*
 * Empty interface; Hilt_NodeActivity.inject casts its generated component to it.
 */
package com.pelmelio.ui.node;

public interface NodeComponent {
}
