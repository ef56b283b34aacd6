/*
 * Stand-in for AgentWeb (com.just.agentweb): asked before a page's permission request is handled.
 */
package com.just.agentweb;

public interface PermissionInterceptor {

    /**
     * @param url         the page (or origin) asking
     * @param permissions the Android permissions the request needs
     * @param action      what the page wants, e.g. "Location", "Camera", "Microphone"
     * @return true when the app takes the request over; AgentWeb then leaves it alone
     */
    boolean intercept(String url, String[] permissions, String action);
}
