// Stand-in for com.diskkiller.http.config.IRequestType (the unserved HTTP library): the body type of an api.
package com.diskkiller.http.config;

import com.diskkiller.http.model.BodyType;

public interface IRequestType {

    BodyType getBodyType();
}
