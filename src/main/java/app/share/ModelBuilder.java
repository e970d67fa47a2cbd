package app.share;

/**
 * Builds a content model of type P; populateFrom copies an existing model into the builder.
 */
public interface ModelBuilder<P extends ShareModel, B extends ModelBuilder<P, B>> {
    P build();

    B populateFrom(P model);
}
