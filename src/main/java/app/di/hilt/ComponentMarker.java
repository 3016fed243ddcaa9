package app.di.hilt;

/** Marker interface. */
public interface ComponentMarker {
}
