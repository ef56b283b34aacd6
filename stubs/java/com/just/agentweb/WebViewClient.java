/*
 * Stand-in for AgentWeb (com.just.agentweb): the app's WebViewClient for AgentWeb; what its
 * overrides pass to super goes on to AgentWeb's DefaultWebClient.
 */
package com.just.agentweb;

public class WebViewClient extends MiddlewareWebClientBase {

    public WebViewClient() {
    }
}
