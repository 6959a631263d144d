// Stand-in for com.diskkiller.http.model.HttpMethod (the unserved HTTP library).
package com.diskkiller.http.model;

public enum HttpMethod {
    GET
}
