/*
 * Empty marker interface; during activity injection the generated component is cast to it.
 */
package com.pelmelio.ui;

public interface ActivityComponent {
}
