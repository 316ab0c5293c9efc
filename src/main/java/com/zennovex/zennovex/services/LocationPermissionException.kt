package com.zennovex.zennovex.services

/** Thrown by [LocationService] when location permission is not available */
class LocationPermissionException : RuntimeException()
