/*
 * Stand-in for the NetGames client library's Jogada (the library is served by no registry): a move
 * that the Proxy sends, serialized, to the other player of the match.
 */
package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

public interface Jogada extends Serializable {
}
