/*
 * An empty class with no fields or methods. It is the return type of
 * AcaoAbstrata.getConfiguracaoTeclaAtalho.
 */
package lanrenor;

public class ConfiguracaoTeclaAtalho {
}
