/*
 * Empty marker interface; Hilt_NoticeActivity casts its generated component to it.
 */
package com.pelmelio.ui.home;

public interface NoticeComponentMarker {}
