/*
 * Exercises the reference-data Impl classes against real storage. Each test inserts rows whose
 * texts carry the run marker RODADA and then searches through the matching Impl singleton. It
 * compares the joined result texts with the marker removed. Inserts go through Contexto.transacao;
 * most searches use the session-less pesquisar overloads and run after that call returns. The
 * marker inside the query values keeps rows from other runs and other tests out of each result,
 * which is what lets most assertions compare an exact list.
 */
package br.org.renrolio.seguranca;

import static br.org.renrolio.seguranca.Contexto.RODADA;
import static br.org.renrolio.seguranca.Contexto.entidade;
import static br.org.renrolio.seguranca.Contexto.gravar;
import static br.org.renrolio.seguranca.Contexto.grupo;
import static br.org.renrolio.seguranca.Contexto.transacao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.org.renrolio.seguranca.beans.Acao;
import br.org.renrolio.seguranca.beans.Categoria;
import br.org.renrolio.seguranca.beans.Conselho;
import br.org.renrolio.seguranca.beans.Entidade;
import br.org.renrolio.seguranca.beans.Especialidade;
import br.org.renrolio.seguranca.beans.Formacao;
import br.org.renrolio.seguranca.beans.Grupo;
import br.org.renrolio.seguranca.beans.GrupoTelaAcao;
import br.org.renrolio.seguranca.beans.Parametro;
import br.org.renrolio.seguranca.beans.Setor;
import br.org.renrolio.seguranca.beans.TipoTelefone;
import br.org.renrolio.seguranca.beans.Uf;
import br.org.renrolio.seguranca.beans.Usuario;
import br.org.renrolio.seguranca.beans.UsuarioEspecialidade;
import br.org.renrolio.seguranca.beans.VinculoTipo;
import br.org.renrolio.seguranca.filtros.CategoriaFiltro;
import br.org.renrolio.seguranca.filtros.EspecialidadeFiltro;
import br.org.renrolio.seguranca.filtros.FormacaoFiltro;
import br.org.renrolio.seguranca.filtros.GrupoFiltro;
import br.org.renrolio.seguranca.impl.AcaoImpl;
import br.org.renrolio.seguranca.impl.CategoriaImpl;
import br.org.renrolio.seguranca.impl.ConselhoImpl;
import br.org.renrolio.seguranca.impl.EntidadeImpl;
import br.org.renrolio.seguranca.impl.EspecialidadeImpl;
import br.org.renrolio.seguranca.impl.FormacaoImpl;
import br.org.renrolio.seguranca.impl.GrupoImpl;
import br.org.renrolio.seguranca.impl.GrupoTelaAcaoImpl;
import br.org.renrolio.seguranca.impl.ParametroImpl;
import br.org.renrolio.seguranca.impl.SetorImpl;
import br.org.renrolio.seguranca.impl.TipoTelefoneImpl;
import br.org.renrolio.seguranca.impl.UfImpl;
import br.org.renrolio.seguranca.impl.UsuarioEspecialidadeImpl;
import br.org.renrolio.seguranca.impl.VinculoTipoImpl;
import br.org.renrolio.seguranca.util.IsghHbNgc;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

/**
 * Cadastros de referencia, agrupados pela regra que exercitam
 */
public class ReferenciaTest {

	/**
	 * Wraps the insert in Contexto.transacao and returns what inserir returns; callers also read
	 * generated keys back from the same vo afterwards, such as especialidade.getIsnEspecialidade()
	 * in juncoes.
	 */
	private static <T> T inserir(IsghHbNgc<T> impl, T vo) throws Exception {
		return transacao(s -> impl.inserir(s, vo));
	}

	/** Os textos da lista, sem a marca desta execucao */
	private static <T> String textos(List<T> lista, Function<T, Object> texto) {
		// Every item is followed by ';', so an empty list yields "" and a single item yields
		// something like "Alfa  Grp;".
		StringBuilder textos = new StringBuilder();
		for (T item : lista) {
			textos.append(texto.apply(item)).append(';');
		}
		// Removing the marker from "Alfa " + RODADA + " Grp" leaves two spaces ("Alfa  Grp"),
		// which is why the expected strings keep double spaces.
		return textos.toString().replace(RODADA, "");
	}

	@Test
	public void gruposPorNomeParcialOrdenadosSemOsInativos() throws Exception {
		// Beta is inserted before Alfa, so the expected Alfa-then-Beta order can only come from
		// the search's sorting; Gama is the only inactive one.
		grupo("Beta " + RODADA + " Grp", "S");
		grupo("Alfa " + RODADA + " Grp", "S");
		grupo("Gama " + RODADA + " Grp", "N");
		Grupo vo = new Grupo();
		// The marker in upper case followed by a lower-case " g" can only match "Alfa " + RODADA +
		// " Grp" if the description search ignores case and matches text in the middle.
		vo.setDscGrupo(RODADA.toUpperCase() + " g");
		vo.setFiltro(new GrupoFiltro());
		vo.getFiltro().setFlgAtivo("S");
		List<Grupo> grupos = transacao(s -> GrupoImpl.getInstancia().pesquisar(s, vo, 0));
		// Gama is dropped by flgAtivo "S", and Alfa comes before Beta.
		assertEquals("Alfa  Grp;Beta  Grp;", textos(grupos, Grupo::getDscGrupo));
	}

	@Test
	public void textoParcialEmQualquerPosicao() throws Exception {
		// The marker sits inside each acronym, so RODADA.toUpperCase() + "p" matches "X" + RODADA
		// + "PA" only as an inner, case-insensitive fragment.
		entidade("X" + RODADA + "PA", "N");
		entidade("Y" + RODADA + "PB", "N");
		Entidade entidade = new Entidade();
		entidade.setSglEntidade(RODADA.toUpperCase() + "p");
		assertEquals("XPA;YPB;", textos(EntidadeImpl.getInstancia().pesquisar(entidade, 0), Entidade::getSglEntidade));

		Contexto.setor("Compras " + RODADA, null);
		Contexto.setor("Vendas " + RODADA, null);
		Setor setor = new Setor();
		// "ras " + RODADA matches the tail of "Compras " + RODADA and not "Vendas " + RODADA, so
		// the setor search also matches at any position.
		setor.setDscSetor("ras " + RODADA);
		assertEquals("Compras ;", textos(SetorImpl.getInstancia().pesquisar(setor, 0), Setor::getDscSetor));
	}

	@Test
	public void intervaloDeDatasComAsDuasPontas() throws Exception {
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
		// One date before the window below, one on its start and one after its end.
		for (String data : new String[] { "2001-01-01", "2001-06-01", "2001-12-01" }) {
			Categoria categoria = new Categoria();
			categoria.setDscCategoria(data + " " + RODADA);
			categoria.setDatCadastro(formato.parse(data));
			inserir(CategoriaImpl.getInstancia(), categoria);
		}
		Categoria vo = new Categoria();
		vo.setDscCategoria(RODADA);
		vo.setFiltro(new CategoriaFiltro());
		// The window runs from 2001-06-01 to 2001-11-30. The start day itself must be included,
		// 2001-01-01 is before it and 2001-12-01 is after the end, so only "2001-06-01 ;" is
		// expected.
		vo.getFiltro().setDatCadastroInicio(formato.parse("2001-06-01"));
		vo.getFiltro().setDatCadastroFim(formato.parse("2001-11-30"));
		assertEquals("2001-06-01 ;", textos(CategoriaImpl.getInstancia().pesquisar(vo, 0), Categoria::getDscCategoria));
	}

	@Test
	public void gruposForaDaLista() throws Exception {
		// Both descriptions end with "NI" + RODADA, so the text filter keeps both and only the
		// gruposNotIn id can remove Fora.
		Grupo fora = grupo("Fora NI" + RODADA, "S");
		grupo("Dentro NI" + RODADA, "S");
		Grupo vo = new Grupo();
		vo.setDscGrupo("NI" + RODADA);
		vo.setFiltro(new GrupoFiltro());
		vo.getFiltro().setGruposNotIn(new Integer[] { fora.getIsnGrupo() });
		assertEquals("Dentro NI;", textos(GrupoImpl.getInstancia().pesquisar(vo, 0), Grupo::getDscGrupo));
	}

	@Test
	public void flagsAtivoDoFiltro() throws Exception {
		// For each flag, one Especialidade and one Formacao are named after it, e.g. "S" + RODADA
		// and "N" + RODADA, so the result text shows which flag survived.
		for (String flag : new String[] { "S", "N" }) {
			Especialidade especialidade = new Especialidade();
			especialidade.setDscEspecialidade(flag + RODADA);
			especialidade.setFlgAtivo(flag);
			inserir(EspecialidadeImpl.getInstancia(), especialidade);
			Formacao formacao = new Formacao();
			formacao.setDscFormacao(flag + RODADA);
			formacao.setFlagAtivo(flag);
			inserir(FormacaoImpl.getInstancia(), formacao);
		}
		Especialidade especialidade = new Especialidade();
		especialidade.setDscEspecialidade(RODADA);
		especialidade.setFiltro(new EspecialidadeFiltro());
		// Especialidade filters on flgAtivo while Formacao uses flagAtivo on both bean and filter.
		// Asking for "N" here and "S" below checks that each filter returns only the row with that
		// flag.
		especialidade.getFiltro().setFlgAtivo("N");
		assertEquals("N;", textos(EspecialidadeImpl.getInstancia().pesquisar(especialidade, 0), Especialidade::getDscEspecialidade));
		Formacao formacao = new Formacao();
		formacao.setDscFormacao(RODADA);
		formacao.setFiltro(new FormacaoFiltro());
		formacao.getFiltro().setFlagAtivo("S");
		assertEquals("S;", textos(FormacaoImpl.getInstancia().pesquisar(formacao, 0), Formacao::getDscFormacao));
	}

	@Test
	public void juncoes() throws Exception {
		Entidade entidade = entidade("J" + RODADA, "N");
		Contexto.setor("Com entidade " + RODADA, entidade.getIsnEntidade());
		Contexto.setor("Sem entidade " + RODADA, null);
		Setor setor = new Setor();
		setor.setDscSetor("entidade " + RODADA);
		// The setor with a null isnEntidade must still be returned with JOIN_ENTIDADE, so the join
		// is expected to keep rows without an entity. The expected order puts "Com entidade"
		// first, which is why get(0) carries the "J" + RODADA entity.
		List<Setor> setores = transacao(s -> SetorImpl.getInstancia().pesquisar(s, setor, SetorImpl.JOIN_ENTIDADE));
		assertEquals("Com entidade ;Sem entidade ;", textos(setores, Setor::getDscSetor));
		assertEquals("J" + RODADA, setores.get(0).getEntidadeBean().getSglEntidade());

		Especialidade especialidade = new Especialidade();
		especialidade.setDscEspecialidade("Juncao " + RODADA);
		inserir(EspecialidadeImpl.getInstancia(), especialidade);
		List<Integer> comEspecialidade = new ArrayList<Integer>();
		// -1 is expected to match no especialidade, so its link must be absent from a
		// JOIN_ESPECIALIDADE search while the real one is present. These rows carry no marker, so
		// the checks use contains on the generated ids rather than an exact list.
		for (Integer isnEspecialidade : new Integer[] { especialidade.getIsnEspecialidade(), -1 }) {
			UsuarioEspecialidade usuarioEspecialidade = new UsuarioEspecialidade();
			usuarioEspecialidade.setIsnEspecialidade(isnEspecialidade);
			comEspecialidade.add(inserir(UsuarioEspecialidadeImpl.getInstancia(), usuarioEspecialidade).getIsnUsuarioEspecialidade());
		}
		List<Integer> encontradas = new ArrayList<Integer>();
		for (UsuarioEspecialidade usuarioEspecialidade : UsuarioEspecialidadeImpl.getInstancia().pesquisar(new UsuarioEspecialidade(),
				UsuarioEspecialidadeImpl.JOIN_ESPECIALIDADE)) {
			encontradas.add(usuarioEspecialidade.getIsnUsuarioEspecialidade());
		}
		assertTrue(encontradas.contains(comEspecialidade.get(0)));
		assertFalse(encontradas.contains(comEspecialidade.get(1)));

		Usuario usuario = gravar(Contexto.usuario("gta" + RODADA, null));
		GrupoTelaAcao grupoTelaAcao = new GrupoTelaAcao();
		grupoTelaAcao.setIsnUsuario(usuario.getIsnUsuario());
		grupoTelaAcao.setIsnGrupo(grupo("GTA " + RODADA, "S").getIsnGrupo());
		// flgAtivo e o unico filtro de GrupoTelaAcaoImpl: a marca da execucao separa este registro
		grupoTelaAcao.setFlgAtivo("S" + RODADA);
		inserir(GrupoTelaAcaoImpl.getInstancia(), grupoTelaAcao);
		GrupoTelaAcao vo = new GrupoTelaAcao();
		vo.setFlgAtivo(grupoTelaAcao.getFlgAtivo());
		// The join constants are combined with |, so they act as bit flags; the one row with the
		// marked flag must survive both joins.
		List<GrupoTelaAcao> lista = GrupoTelaAcaoImpl.getInstancia().pesquisar(vo, GrupoTelaAcaoImpl.JOIN_USUARIO | GrupoTelaAcaoImpl.JOIN_GRUPO);
		assertEquals(1, lista.size());
		assertEquals(grupoTelaAcao.getIsnGrupoTelaAcao(), lista.get(0).getIsnGrupoTelaAcao());
	}

	@Test
	public void ordenacoesFixas() throws Exception {
		// The 27 rows are expected in description order, from "Acre" at index 0 to "Tocantins" at
		// index 26.
		List<Uf> ufs = UfImpl.getInstancia().pesquisar(new Uf(), 0);
		assertEquals(27, ufs.size());
		assertEquals("Acre", ufs.get(0).getDscUf());
		assertEquals("Tocantins", ufs.get(26).getDscUf());

		// Zeta is inserted before Alfa, so ascending order cannot come from insertion order.
		for (String nome : new String[] { "Zeta ", "Alfa " }) {
			VinculoTipo vinculoTipo = new VinculoTipo();
			vinculoTipo.setDscVinculoTipo(nome + RODADA);
			inserir(VinculoTipoImpl.getInstancia(), vinculoTipo);
			Acao acao = new Acao();
			acao.setDscAcao(nome + RODADA);
			inserir(AcaoImpl.getInstancia(), acao);
		}
		// VinculoTipo is searched without a text filter, so other rows may appear; only the
		// relative position of the two marked ones is checked.
		String tipos = textos(VinculoTipoImpl.getInstancia().pesquisar(new VinculoTipo(), 0), VinculoTipo::getDscVinculoTipo);
		assertTrue(tipos, tipos.indexOf("Alfa ;") < tipos.indexOf("Zeta ;"));
		Acao acao = new Acao();
		acao.setDscAcao(RODADA);
		// Filtered by the marker, Acao must return exactly the two rows, Alfa first.
		assertEquals("Alfa ;Zeta ;", textos(AcaoImpl.getInstancia().pesquisar(acao, 0), Acao::getDscAcao));
	}

	@Test
	public void alteradosEEncontradosPorIgualdade() throws Exception {
		Conselho conselho = new Conselho();
		conselho.setSglConselho("C" + RODADA);
		inserir(ConselhoImpl.getInstancia(), conselho);
		// Renamed in memory after the insert and written with alterar. Afterwards the old acronym
		// must find nothing and the new one must find the same isnConselho.
		conselho.setSglConselho("D" + RODADA);
		transacao(s -> ConselhoImpl.getInstancia().alterar(s, conselho));
		Conselho vo = new Conselho();
		vo.setSglConselho("C" + RODADA);
		assertNull(ConselhoImpl.getInstancia().get(vo, 0));
		vo.setSglConselho("D" + RODADA);
		assertEquals(conselho.getIsnConselho(), ConselhoImpl.getInstancia().get(vo, 0).getIsnConselho());

		// Inserted with no fields set; get with the same vo, now holding its generated key, must
		// find the row.
		Parametro parametro = inserir(ParametroImpl.getInstancia(), new Parametro());
		assertNotNull(ParametroImpl.getInstancia().get(parametro, 0));
		TipoTelefone tipoTelefone = new TipoTelefone();
		tipoTelefone.setDscTipoTelefone("Celular " + RODADA);
		inserir(TipoTelefoneImpl.getInstancia(), tipoTelefone);
		// No filter is given, so only the presence of "Celular ;" is checked.
		assertTrue(textos(TipoTelefoneImpl.getInstancia().pesquisar(new TipoTelefone(), 0), TipoTelefone::getDscTipoTelefone).contains("Celular ;"));
	}

	@Test
	public void valorEmBrancoNaoFiltraEPreenchidoFiltra() throws Exception {
		Grupo grupo = grupo("Branco " + RODADA, "S");
		Grupo vo = new Grupo();
		// The group id is the only value meant to filter. A description of spaces, an empty
		// flgAtivo and an empty gruposNotIn array are expected to be ignored rather than match
		// nothing.
		vo.setIsnGrupo(grupo.getIsnGrupo());
		vo.setDscGrupo("   ");
		vo.setFiltro(new GrupoFiltro());
		vo.getFiltro().setFlgAtivo("");
		vo.getFiltro().setGruposNotIn(new Integer[0]);
		assertEquals("Branco ;", textos(GrupoImpl.getInstancia().pesquisar(vo, 0), Grupo::getDscGrupo));
		// A filled flgAtivo does filter: "N" against an active group yields the empty string.
		vo.getFiltro().setFlgAtivo("N");
		assertEquals("", textos(GrupoImpl.getInstancia().pesquisar(vo, 0), Grupo::getDscGrupo));
	}

}
