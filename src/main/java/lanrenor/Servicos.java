/*
 * A process-wide registry that maps a class to one object. Registering a class again replaces the
 * earlier object, and obter gives null for a class that was never registered.
 */
package lanrenor;

import java.util.HashMap;
import java.util.Map;

public class Servicos {

	private static final Servicos INSTANCIA = new Servicos();

	private final Map<Class<?>, Object> servicos = new HashMap<>();

	public static Servicos getInstancia() {
		return INSTANCIA;
	}

	public void registrar(Class<?> tipo, Object servico) {
		servicos.put(tipo, servico);
	}

	public Object obter(Class<?> tipo) {
		return servicos.get(tipo);
	}
}
