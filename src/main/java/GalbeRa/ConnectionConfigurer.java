/*
 * Turns connection properties into request settings; mask hides sensitive values.
 */
package GalbeRa;

import java.util.HashSet;
import java.util.Set;

public abstract class ConnectionConfigurer {
    protected ConfigMap properties, settings;
    protected boolean embeddedOAuth;
    private final Set<String> sensitive = new HashSet<>();

    /**
     * Each call replaces properties and starts a new settings map, and OAuth is resolved before
     * resetAuthFields runs; the sensitive set is never cleared, so values recorded by earlier
     * calls are still masked.
     */
    public ConfigMap configure(ConfigMap properties) throws ReportException {
        this.properties = properties;
        settings = new ConfigMap();
        prepareOAuth();
        resetAuthFields();
        return settings;
    }

    public void prepareOAuth() throws ReportException {
        // A token from the shared store wins; the OAuthAccessToken property is read only when the
        // store is null or its token is empty by TextUtil.isEmpty.
        GoogleAdsCustomizedOAuthTokenStore store = ReportConnection.getTokenStore();
        String token = store == null ? null : store.getToken();
        if (TextUtil.isEmpty(token)) token = properties.get("OAuthAccessToken");
        if (TextUtil.isEmpty(token)) throw new ReportException("OAuthAccessToken is required.");
        settings.set("OAuthAccessToken", token);
        sensitive.add(token);
    }

    public abstract void resetAuthFields() throws ReportException;

    protected void defineProperty(String name) throws ReportException { defineProperty(name, false); }

    protected void defineProperty(String name, boolean required) throws ReportException { defineProperty(name, required, null, false, null); }

    /**
     * Precedence is a non-empty property, then a value already in settings, then defaultValue;
     * e.g. property empty, settings "x", default "y" keeps "x". The required check runs after the
     * default is applied.
     */
    protected void defineProperty(String name, boolean required, String[] values, boolean sensitive, String defaultValue) throws ReportException {
        if (!TextUtil.isEmpty(properties.get(name))) settings.set(name, properties.get(name));
        else if (TextUtil.isEmpty(settings.get(name))) settings.set(name, defaultValue);
        String value = settings.get(name);
        if (sensitive && !TextUtil.isEmpty(value)) this.sensitive.add(value);
        if (required && TextUtil.isEmpty(value)) throw new ReportException(name + " is required.");
    }

    public String mask(String text) {
        // Every recorded sensitive value is replaced wherever it appears; then for each name in
        // sensitiveurlparams, name=value up to &, comma or whitespace is masked, so key=abc&x=1
        // becomes key=****&x=1.
        for (String value : sensitive) text = text.replace(value, "****");
        for (String param : TextUtil.split(settings.get("sensitiveurlparams"), ',')) text = text.replaceAll(param + "=[^&,\\s]+", param + "=****");
        return text;
    }
}
