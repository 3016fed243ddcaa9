/*
 * Empty marker interface; Hilt_TrafficLogActivity casts its generated component to it before
 * injecting.
 */
package com.pelmelio.ui.mine;

public interface MineMarker {}
