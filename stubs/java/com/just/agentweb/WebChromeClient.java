/*
 * Stand-in for AgentWeb (com.just.agentweb): the app's WebChromeClient for AgentWeb; what its
 * overrides pass to super goes on to AgentWeb's own chrome client (progress bar, dialogs,
 * full-screen video, permissions).
 */
package com.just.agentweb;

public class WebChromeClient extends MiddlewareWebChromeBase {

    public WebChromeClient() {
    }
}
