package com.zennovex.zennovex.services

/** The location is not available */
class LocationNotAvailableException : RuntimeException()
