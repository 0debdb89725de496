// Stand-in for the framework's progress message annotation.
package br.gov.serpro.comum.progresso;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MensagemProgresso {

	String titulo();

	String mensagem();

	String chave();
}
