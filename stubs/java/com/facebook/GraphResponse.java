/*
 * Sign-in stand-in (see FacebookSdk): the reply of a local profile request.
 */
package com.facebook;

public class GraphResponse {
}
