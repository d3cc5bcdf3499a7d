/*
 * Turns a connection's properties into the settings its requests use. configure runs prepareOAuth
 * (the access token from the caller's token store, else OAuthAccessToken) and resetAuthFields.
 * defineProperty copies a property, an existing setting or a default into the settings and checks
 * required values and choices. mask hides sensitive settings and sensitive name=value pairs.
 */
package GalbeRa;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConnectionConfigurer {
    protected ConfigMap properties = new ConfigMap();
    protected ConfigMap settings = new ConfigMap();
    protected boolean embeddedOAuth;
    private final Set<String> sensitive = new HashSet<>();

    public ConfigMap configure(ConfigMap properties) throws ReportException {
        this.properties = properties == null ? new ConfigMap() : properties;
        settings = new ConfigMap();
        sensitive.clear();
        prepareOAuth();
        resetAuthFields();
        return settings;
    }

    public void prepareOAuth() throws ReportException {
        GoogleAdsCustomizedOAuthTokenStore store = ReportConnection.getTokenStore();
        String token = store == null ? null : store.getToken();
        if (TextUtil.isEmpty(token)) token = properties.get("OAuthAccessToken");
        if (TextUtil.isEmpty(token)) throw new ReportException("No OAuth access token: set OAuthAccessToken or a token store.");
        settings.set("OAuthAccessToken", token);
        sensitive.add("oauthaccesstoken");
    }

    public void resetAuthFields() throws ReportException {
        for (String name : new String[] { "AuthScheme", "InitiateOAuth", "OAuthClientId", "OAuthClientSecret" }) defineProperty(name);
    }

    protected void defineProperty(String name) throws ReportException { defineProperty(name, false); }

    /** Choices, sensitivity and default come from the PropertyCatalog row, when there is one. */
    protected void defineProperty(String name, boolean required) throws ReportException {
        String def = PropertyCatalog.defaultValue(name);
        defineProperty(name, required, PropertyCatalog.choices(name), PropertyCatalog.isSensitive(name), def.isEmpty() ? null : def);
    }

    protected void defineProperty(String name, boolean required, String[] values, boolean sensitive, String defaultValue) throws ReportException {
        String value = properties.get(name);
        if (!TextUtil.isEmpty(value)) settings.set(name, value);
        else if (TextUtil.isEmpty(settings.get(name)) && defaultValue != null) settings.set(name, defaultValue);
        value = settings.get(name);
        if (sensitive) this.sensitive.add(name.toLowerCase());
        if (required && TextUtil.isEmpty(value)) throw new ReportException("The connection property " + name + " is required.");
        if (values != null && !TextUtil.isEmpty(value)) {
            for (String allowed : values) if (allowed.trim().equalsIgnoreCase(value)) return;
            throw new ReportException("The connection property " + name + " must be one of " + TextUtil.join(values, ", ") + ", not '" + value + "'.");
        }
    }

    public String mask(String text) {
        if (text == null) return null;
        for (String name : sensitive) {
            String value = settings.get(name);
            if (!TextUtil.isEmpty(value)) text = text.replace(value, "****");
        }
        for (String param : TextUtil.split(settings.get("sensitiveurlparams"), ',')) {
            if (param.trim().isEmpty()) continue;
            Matcher m = Pattern.compile("(?i)(\\b" + Pattern.quote(param.trim()) + "=)[^&,;\\s]+").matcher(text);
            text = m.replaceAll("$1" + Matcher.quoteReplacement("****"));
        }
        return text;
    }

    public boolean isEmbeddedOAuth() { return embeddedOAuth; }
}
