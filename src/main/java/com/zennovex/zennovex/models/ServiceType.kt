/*
 * The four service kinds; a Service's type may also be null.
 */
package com.zennovex.zennovex.models

enum class ServiceType {
    Automatic, SelfService, VacuumCleaner, DogWash
}
