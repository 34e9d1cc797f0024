package com.ea.client.common.network.response;

/**
 * Base of the response handlers that the screens write.
 */
public abstract class ResponseHandlerBase implements ResponseHandler {
}
