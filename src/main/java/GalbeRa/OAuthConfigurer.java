/*
 * When the OAuth scheme is chosen without a client id or secret, prepareOAuth switches to embedded
 * OAuth and stores a decrypted developer token in the settings before the base preparation runs.
 * resetAuthFields reads the flag set there, so its result depends on whether prepareOAuth ran
 * first.
 */
package GalbeRa;

public class OAuthConfigurer
  extends ConnectionConfigurer
{
  private boolean oauthFlow = false;
  
  @Override
  public void prepareOAuth()
    throws ReportException
  {
    if ((TextUtil.equalsIgnoreCase(properties.get("authscheme"), "OAuth")) && (TextUtil.isEmpty(properties.get("oauthclientid"))) && (TextUtil.isEmpty(properties.get("oauthclientsecret"))))
    {
      this.oauthFlow = true;
      this.embeddedOAuth = true;
      
      // placeholder bytes
      byte[] data = { 
        0, 0, 0, 0, 0, 0, 0 };
      // An existing DeveloperToken is kept only when initiateoauth is "off"; for example, token
      // "x" with initiateoauth "GETANDREFRESH" is replaced.
      if ((TextUtil.isEmpty(properties.get("DeveloperToken"))) || (!TextUtil.equalsIgnoreCase(properties.get("initiateoauth"), "off")))
      {
        String keyText = "sEW908Nu4xdHInoZL/k4rIuDI7R3VTjJrXv2TmhvTqI=";
        String token = null;
        try
        {
          String message = TextUtil.toText(data);
          token = TextUtil.toText(Decryptor.decrypt(message, keyText));
        }
        catch (Exception e)
        {
          // If decryption fails, nothing is stored and the exception is rethrown.
          throw Errors.wrap(e);
        }
        this.settings.set("DeveloperToken", token);
      }
    }
    super.prepareOAuth();
  }
  
  @Override
  public void resetAuthFields()
    throws ReportException
  {
    // The flag is false only after prepareOAuth took the embedded path.
    defineProperty("DeveloperToken", 
      !this.oauthFlow);
    defineProperty("ClientCustomerId");
    defineProperty("ManagerId");
    defineProperty("APIVersion", false, null, false, 
      "v24");
    defineProperty("pkceverifier");
    AbstractReportTask.addSensitiveUrlParams(this.settings);
    defineProperty("OAuthJWTIssuedAt");
    defineProperty("OAuthJWTExpiration");
  }
}
