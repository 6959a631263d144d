// Stand-in for com.diskkiller.http.config.IRequestApi (the unserved HTTP library): the path of an api.
package com.diskkiller.http.config;

public interface IRequestApi {

    /** The path, relative to EasyConfig's server */
    String getApi();
}
