/*
 * Stand-in for AgentWeb (com.just.agentweb): the built AgentWeb before it is ready; ready() applies
 * settings and clients once, go(url) loads a page.
 */
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        agentWeb.ready();
        return this;
    }

    public AgentWeb go(String url) {
        agentWeb.ready();
        agentWeb.getUrlLoader().loadUrl(url);
        return agentWeb;
    }

    public AgentWeb get() {
        return agentWeb.ready();
    }
}
