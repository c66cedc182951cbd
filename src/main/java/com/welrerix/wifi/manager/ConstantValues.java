/*
 * Holds one shared string constant, the base URL of the HTTPS API.
 */
package com.welrerix.wifi.manager;

public class ConstantValues {
    public static final String BASE_URL = "https://api.example-service.example:8091/api/v4/";
}
