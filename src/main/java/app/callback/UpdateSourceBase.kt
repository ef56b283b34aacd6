package app.callback

/**
 * Base type of UpdateSource; UpdateSource adds the setter for its UpdateCallback.
 */
interface UpdateSourceBase
