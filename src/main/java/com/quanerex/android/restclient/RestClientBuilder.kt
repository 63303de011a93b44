package com.quanerex.android.restclient

/**
 * The builder of RestClient under its top-level name: RestClient.createBuilder and the ccap
 * RestClientFactory hand out this type.
 */
typealias RestClientBuilder = RestClient.RestClientBuilder
