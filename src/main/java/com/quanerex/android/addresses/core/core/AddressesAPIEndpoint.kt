/*
 * Lists the API environments, each pairing a base URL with extra request headers, and picks PROD
 * as the default.
 */
package com.quanerex.android.addresses.core.core

object AddressesAPIEndpoint {

    val defaultEnvironment = Environment.PROD

    enum class Environment(
        val baseUrl: String,
        val headers: Map<String, String> = emptyMap()
    ) {
        PROD("https://api.shop.example/"),
        TEST("https://api.shop.example/", mapOf("X-Api-Test" to true.toString())),
        TEST_A(
            "https://api.shop.example/", mapOf(
                "X-Api-Test-A" to true.toString()
            )
        ),
        TEST_B(
            "https://api.shop.example/", mapOf(
                "X-Api-Test-B" to true.toString()
            )
        ),
        LOCAL("http://10.0.2.2:8080")
    }
}
