package app.data.sources

/** A number too short to look up. */
class ApiException : Exception()
