// Stand-in for com.diskkiller.http.model.BodyType (the unserved HTTP library).
package com.diskkiller.http.model;

public enum BodyType {
    JSON
}
