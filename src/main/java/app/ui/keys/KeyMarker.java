package app.ui.keys;

/** Marker interface. */
public interface KeyMarker {}
