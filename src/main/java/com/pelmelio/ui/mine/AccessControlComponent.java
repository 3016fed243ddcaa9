package com.pelmelio.ui.mine;

/**
 * The injector marker of AccessControlActivity: the activity component implements it, and
 * Hilt_AccessControlActivity.inject() casts the generated component to it (the pattern Hilt
 * generates).
 */
public interface AccessControlComponent {
}
