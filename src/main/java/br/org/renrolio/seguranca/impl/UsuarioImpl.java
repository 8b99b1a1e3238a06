package br.org.renrolio.seguranca.impl;

import br.org.renrolio.seguranca.beans.Conselho;
import br.org.renrolio.seguranca.beans.Entidade;
import br.org.renrolio.seguranca.beans.Parametro;
import br.org.renrolio.seguranca.beans.Usuario;
import br.org.renrolio.seguranca.beans.UsuarioEspecialidade;
import br.org.renrolio.seguranca.beans.UsuarioGrupo;
import br.org.renrolio.seguranca.beans.log.UsuarioLog;
import br.org.renrolio.seguranca.impl.log.UsuarioLogImpl;
import br.org.renrolio.seguranca.util.HibernateUtil;
import br.org.renrolio.seguranca.util.IsghHbNgc;
import br.org.renrolio.seguranca.util.RestritorHb;
import br.org.renrolio.seguranca.util.criptografia.IsghEncodeDecode;
import br.org.renrolio.seguranca.util.jsf.JSFUtil;
import br.org.renrolio.seguranca.util.validacoes.Validacoes;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.FlushMode;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class UsuarioImpl extends IsghHbNgc<Usuario> {

	private static UsuarioImpl instancia = null;
	private static Map filtroPropriedade = new HashMap();
	private static Map restritores = new HashMap();
	public static final String USUARIO_SENHA = "<senha-padrao>";

	public static final int USUARIO_VINCULO_FUNCIONARIO = 1;
	public static final int USUARIO_VINCULO_CONTRATADO = 2;
	public static final int USUARIO_VINCULO_CENTRO_ESTUDO = 3;

	public static final int USUARIO_VINCULO_TIPO_ESTAGIARIO = 1;
	public static final int USUARIO_VINCULO_TIPO_RESIDENTE = 2;
	public static final int USUARIO_VINCULO_TIPO_INTERNO = 3;

	/**
	 * Nesse caso o criteria será "createCriteria("usuarioBean","usuario",0)"
	 */
	public final static int JOIN_USUARIO_INCLUSAO = 0x0000000000000001;

	/**
	 * Nesse caso o criteria será "createCriteria("conselhoBean");"
	 */
	public final static int JOIN_CONSELHO = 0x0000000000000002;

	/**
	 * Nesse caso o criteria será "createCriteria("formacaoBean");"
	 */
	public final static int JOIN_FORMACAO = 0x0000000000000004;

	/**
	 * Nesse caso o criteria será "createCriteria("setorBean");"
	 */
	public final static int JOIN_SETOR = 0x0000000000000008;

	/**
	 * Nesse caso o criteria será "createCriteria("entidadeBean")"
	 */
	public final static int JOIN_ENTIDADE = 0x0000000000000010;

	/**
	 * Nesse caso o criteria será "createCriteria("usuarioGrupoBean","usuarioGrupo",1);"
	 */
	public final static int JOIN_USUARIO_GRUPO = 0x0000000000000020;

	/**
	 * Nesse caso o criteria será "createCriteria("usuarioGrupoBean","usuarioGrupo",1);"
	 * " createCriteria("usuarioGrupo.grupoBean","grupo",1);"
	 */
	public final static int JOIN_USUARIOGRUPO_GRUPO = 0x0000000000000040;

	/**
	 * Nesse caso o criteria será "createCriteria("usuarioGrupoBean","usuarioGrupo",0);"
	 */
	public final static int INNER_JOIN_USUARIO_GRUPO = 0x0000000000000080;

	/**
	 * Nesse caso o criteria será "createCriteria("usuarioGrupoBean","usuarioGrupo",0);"
	 * "createCriteria("usuarioGrupo.grupoBean","grupo",0);"
	 */
	public final static int INNER_JOIN_USUARIOGRUPO_GRUPO = 0x0000000000000100;

	/**
	 * Nesse caso o criteria será "createCriteria("usuarioGrupoBean","usuarioGrupo",0);"
	 * "createCriteria("usuarioGrupo.grupoBean","grupo",0);"
	 * "createCriteria("grupo.listPermissao","listPermissao",0)"
	 */
	public final static int JOIN_PERMISSAO = 0x0000000000000200;

	/**
	 * Nesse caso o criteria será "createCriteria("usuarioGrupoBean","usuarioGrupo",0);"
	 * "createCriteria("usuarioGrupo.grupoBean","grupo",0);"
	 * "createCriteria("grupo.listPermissao",
	 * "listPermissao",0);""createCriteria("listPermissao.telaAcaoBean","telaAcao",0)"
	 */
	public final static int JOIN_TELA_ACAO = 0x0000000000000400;

	/**
	 * Nesse caso o criteria será "createCriteria("usuarioGrupoBean","usuarioGrupo",0);"
	 * "createCriteria("usuarioGrupo.grupoBean","grupo",0);"
	 * "createCriteria("grupo.listPermissao",
	 * "listPermissao",0);""createCriteria("listPermissao.telaAcaoBean","telaAcao",0);"
	 * "createCriteria("telaAcao.sistemaBean","sistema",0)"
	 */
	public final static int JOIN_SISTEMA = 0x0000000000000800;

	/**
	 * Nesse caso o criteria será "createCriteria("usuarioGrupoBean","usuarioGrupo",0);"
	 * "createCriteria("usuarioGrupo.grupoBean","grupo",0);"
	 * "createCriteria("grupo.listPermissao","listPermissao", 0);"
	 * "createCriteria("listPermissao.telaAcaoBean", "telaAcao", 0);"
	 * "createCriteria("telaAcao.acaoBean", "acao", 0)"
	 */
	public final static int JOIN_ACAO = 0x0000000000001000;

	/**
	 * Nesse caso o criteria será "createCriteria("usuarioEspecialidadeBean","usuarioEspecialidade",1)"
	 */
	public final static int JOIN_USUARIO_USUARIOESPECIALIDADE = 0x0000000000002000;

	/**
	 * Nesse caso o criteria será
	 * "createCriteria("usuarioEspecialidadeBean","usuarioEspecialidade",1)";
	 * createCriteria("usuarioEspecialidade.especialidadeBean","especialidade",1)"
	 */
	public final static int JOIN_USUARIO_USUARIOESPECIALIDADE_ESPECIALIDADE = 0x0000000000004000;

	/**
	 * Nesse caso o criteria será "createCriteria("categoriaBean","categoria",1)"
	 */
	public final static int JOIN_CATEGORIA = 0x0000000000008000;

	/**
	 * Nesse caso o criteria será "createCriteria("ufBean","uf",1)"
	 */
	public final static int JOIN_UF = 0x0000000000010000;

	/**
	 * Nesse caso o criteria será "createCriteria("conselhoBean");"
	 */
	public final static int INNER_JOIN_CONSELHO = 0x0000000000020000;

	/**
	 * The instance is created lazily on first use and reused afterwards.
	 */
	public static synchronized UsuarioImpl getInstancia() {
		if (instancia == null) instancia = new UsuarioImpl();
		return instancia;
	}

	public UsuarioImpl() {

		adicionarFiltro("isnUsuario", RestritorHb.RESTRITOR_EQ, "filtro.codigoUsuarioAcesso");
		adicionarFiltro("sistema.isnSistema", RestritorHb.RESTRITOR_EQ, "filtro.codigoSistemaAcesso");
		adicionarFiltro("telaAcao.dscPagina", RestritorHb.RESTRITOR_EQ, "filtro.dscPaginaAcesso");
		adicionarFiltro("acao.dscAcao", RestritorHb.RESTRITOR_EQ, "filtro.dscAcaoAcesso");

		// The same property can be registered more than once, as long as each entry reads from a
		// different source path. dscLogin, for example, is matched by EQ from dscLogin and by LIKE
		// from filtro.dscLogin.
		adicionarFiltro("isnUsuario", RestritorHb.RESTRITOR_EQ, "isnUsuario");
		adicionarFiltro("dscSenha", RestritorHb.RESTRITOR_EQ, "dscSenha");
		adicionarFiltro("dscLogin", RestritorHb.RESTRITOR_EQ, "dscLogin");
		adicionarFiltro("dscLogin", RestritorHb.RESTRITOR_LIKE, "filtro.dscLogin");
		adicionarFiltro("dscEmail", RestritorHb.RESTRITOR_EQ, "dscEmail");
		adicionarFiltro("dscEmailIsgh", RestritorHb.RESTRITOR_EQ, "dscEmailIsgh");
		adicionarFiltro("dscUsuario", RestritorHb.RESTRITOR_LIKE, "dscUsuario");
		adicionarFiltro("isnEntidade", RestritorHb.RESTRITOR_EQ, "isnEntidade");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_INICIAL, "filtro.datCadastroInicio");
		adicionarFiltro("datCadastro", RestritorHb.RESTRITOR_DATA_FINAL, "filtro.datCadastroFim");
		adicionarFiltro("flgSituacao", RestritorHb.RESTRITOR_EQ, "flgSituacao");
		adicionarFiltro("usuarioGrupo.flgAtivo", RestritorHb.RESTRITOR_EQ, "filtro.flgAtivoUsuarioGrupo");
		adicionarFiltro("grupo.flgAtivo", RestritorHb.RESTRITOR_EQ, "filtro.flgAtivoGrupo");
		adicionarFiltro("listPermissao.flgAtivo", RestritorHb.RESTRITOR_EQ, "filtro.flgAtivoPermissao");
		adicionarFiltro("telaAcao.flgAtivo", RestritorHb.RESTRITOR_EQ, "filtro.flgAtivoTelaAcao");
		adicionarFiltro("sistema.flgAtivo", RestritorHb.RESTRITOR_EQ, "filtro.flgAtivoSistema");

		adicionarFiltro("usuarioEspecialidade.flgAtivo", RestritorHb.RESTRITOR_EQ, "filtro.flgAtivoUsuarioEspecialidade");
		adicionarFiltro("usuarioEspecialidade.flgAmbulatorio", RestritorHb.RESTRITOR_EQ, "filtro.flgAmbulatorio");
		adicionarFiltro("especialidade.isnEspecialidade", RestritorHb.RESTRITOR_EQ, "filtro.isnEspecialidade");

		adicionarFiltro("isnConselho", RestritorHb.RESTRITOR_IS_NOTNULL, "filtroMap.conselhoNotNull");
		adicionarFiltro("dscEmailIsgh", RestritorHb.RESTRITOR_IS_NOTNULL, "filtroMap.dscEmailIsghNotNull");
		adicionarFiltro("uf.isnUf", RestritorHb.RESTRITOR_EQ, "isnUfConselho");

	}

	/**
	 * Montagem padrão de criteria
	 */
	protected Criteria montaCriteria(Session sessao, int join) {

		Criteria criteria = sessao.createCriteria(Usuario.class);

		if ((join & JOIN_USUARIO_INCLUSAO) != 0) criteria.createCriteria("usuarioBean", "usuario", CriteriaSpecification.INNER_JOIN);

		if ((join & JOIN_CONSELHO) != 0) criteria.createCriteria("conselhoBean", "conselho", CriteriaSpecification.LEFT_JOIN);

		if ((join & JOIN_FORMACAO) != 0) criteria.createCriteria("formacaoBean", "formacao", CriteriaSpecification.LEFT_JOIN);

		if ((join & JOIN_SETOR) != 0) criteria.createCriteria("setorBean", "setor", CriteriaSpecification.LEFT_JOIN);

		if ((join & JOIN_ENTIDADE) != 0) criteria.createCriteria("entidadeBean", "entidade", CriteriaSpecification.LEFT_JOIN);

		// JOIN_USUARIOGRUPO_GRUPO has effect only together with JOIN_USUARIO_GRUPO.
		// DISTINCT_ROOT_ENTITY collapses the repeated root rows that come from left-joining a
		// collection.
		if ((join & JOIN_USUARIO_GRUPO) != 0) {
			criteria.createCriteria("usuarioGrupoBean", "usuarioGrupo", CriteriaSpecification.LEFT_JOIN);
			if ((join & JOIN_USUARIOGRUPO_GRUPO) != 0) {
				criteria.createCriteria("usuarioGrupo.grupoBean", "grupo", CriteriaSpecification.LEFT_JOIN);
				criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
			}
		}

		// Each nested flag below needs all of its parent flags. For example, JOIN_SISTEMA does
		// nothing without INNER_JOIN_USUARIO_GRUPO, INNER_JOIN_USUARIOGRUPO_GRUPO, JOIN_PERMISSAO
		// and JOIN_TELA_ACAO. Do not combine this flag with JOIN_USUARIO_GRUPO, because both
		// register the alias "usuarioGrupo".
		if ((join & INNER_JOIN_USUARIO_GRUPO) != 0) {

			criteria.createCriteria("usuarioGrupoBean", "usuarioGrupo", CriteriaSpecification.INNER_JOIN);

			if ((join & INNER_JOIN_USUARIOGRUPO_GRUPO) != 0) {

				criteria.createCriteria("usuarioGrupo.grupoBean", "grupo", CriteriaSpecification.INNER_JOIN);

				if ((join & JOIN_PERMISSAO) != 0) {

					criteria.createCriteria("grupo.listPermissao", "listPermissao", CriteriaSpecification.INNER_JOIN);

					if ((join & JOIN_TELA_ACAO) != 0) {

						criteria.createCriteria("listPermissao.telaAcaoBean", "telaAcao", CriteriaSpecification.INNER_JOIN);

						if ((join & JOIN_SISTEMA) != 0) criteria.createCriteria("telaAcao.sistemaBean", "sistema", CriteriaSpecification.INNER_JOIN);

						if ((join & JOIN_ACAO) != 0) criteria.createCriteria("telaAcao.acaoBean", "acao", CriteriaSpecification.INNER_JOIN);

					}

				}

			}

		}

		if ((join & JOIN_USUARIO_USUARIOESPECIALIDADE) != 0) {

			criteria.createCriteria("usuarioEspecialidadeBean", "usuarioEspecialidade", CriteriaSpecification.LEFT_JOIN);

			// The filter is enabled on the whole session and stays on for later queries that use
			// the same session.
			sessao.enableFilter("filtroEspecialidadeAtivo").setParameter("flagAtivoEspecialidade", "S");

			if ((join & JOIN_USUARIO_USUARIOESPECIALIDADE_ESPECIALIDADE) != 0) {
				criteria.createCriteria("usuarioEspecialidade.especialidadeBean", "especialidade", CriteriaSpecification.LEFT_JOIN);
			}
		}

		if ((join & JOIN_UF) != 0) {
			criteria.createCriteria("ufBean", "uf", CriteriaSpecification.LEFT_JOIN);
		}

		if ((join & JOIN_CATEGORIA) != 0) {
			criteria.createCriteria("categoriaBean", "categoria", CriteriaSpecification.LEFT_JOIN);
		}

		// Do not combine this flag with JOIN_CONSELHO, because both register the alias "conselho".
		if ((join & INNER_JOIN_CONSELHO) != 0) criteria.createCriteria("conselhoBean", "conselho", CriteriaSpecification.INNER_JOIN);

		return criteria;
	}

	/**
	 * Restritor que será utilizado nos filtros Montagem padrão
	 */
	protected Map restritores() {
		return restritores;
	}

	/**
	 * tipoFiltro utilizado para os filtros Montagem padrão
	 */
	protected Map filtroPropriedade() {
		return filtroPropriedade;
	}

	/**
	 * Envolve o valor em aspas simples para que o shell remoto do ssh o trate como um único argumento
	 */
	private static String aspasShell(String valor) {
		// ssh joins its arguments into one command line for the remote shell, so each value is
		// wrapped in single quotes and every inner quote becomes '\''. For example, O'Neil becomes
		// 'O'\''Neil'. A null value becomes the text 'null'.
		return "'" + String.valueOf(valor).replace("'", "'\\''") + "'";
	}

	public Usuario inserir(Session sessao, Usuario vo) throws Exception {
		
		// Inserir senha padrão criptografada, set situação Ativo "S"
		String senha = IsghEncodeDecode.encrypt(USUARIO_SENHA);
		vo.setDscSenha(senha);
		vo.setFlgSituacao("S");
	
		// Must run before the Zimbra call and before super.inserir, because both use the generated
		// dscEmailIsgh.
		gerarEmail(sessao, vo);

		// Utilziado para fins de criação de email no zimbra
		String emailZimbra = vo.getDscEmailIsgh();

		// Inicio qual é a entidade do usuário para criar se o e-mail é válido para o Zimbra
		Usuario usuarioEntidade = new Usuario();
		usuarioEntidade.setIsnUsuario(vo.getIsnUsuarioCad());
		// This looks up the entity of the user doing the registration (isnUsuarioCad), not the
		// entity of the new user.
		usuarioEntidade = get(sessao, usuarioEntidade, JOIN_ENTIDADE);

		if (!(usuarioEntidade == null) && !(usuarioEntidade.getEntidadeBean() == null)) {
			if (!(usuarioEntidade.getEntidadeBean().getFlgEmail() == null)
					&& !("").equalsIgnoreCase(usuarioEntidade.getEntidadeBean().getFlgEmail()) && "S".equalsIgnoreCase(usuarioEntidade.getEntidadeBean().getFlgEmail())) {
				// The mail account is created when the link is null, or positive and not
				// contratado. Zero and negative links skip it.
				if (vo.getIsnVinculo() == null
						|| (vo.getIsnVinculo() != null && vo.getIsnVinculo().intValue() > 0 && vo.getIsnVinculo().intValue() != USUARIO_VINCULO_CONTRATADO)) {
					// Cria o e-mail no Zimbra com a senha padrão
					Runtime.getRuntime().exec(new String[] { "ssh", "correio@10.1.1.40", "/opt/zimbra/bin/zmprov", "ca",
							aspasShell(emailZimbra), aspasShell(USUARIO_SENHA) });
				}
			}
		}

		// Inserir login dependendo do vinculo caso seja funcionário ou interno (I = Interno, E = Estagiário)
		if (vo.getIsnConselho() != null && vo.getIsnConselho().intValue() >= 0) {

			Conselho conselho = new Conselho();
			conselho.setIsnConselho(vo.getIsnConselho());
			conselho = ConselhoImpl.getInstancia().get(sessao, conselho, 0);
			if (conselho != null && conselho.getSglConselho() != null && !("").equalsIgnoreCase(conselho.getSglConselho())) {
				if (vo.getIsnVinculo() != null && vo.getIsnVinculo().intValue() == USUARIO_VINCULO_CENTRO_ESTUDO) {
					// When the link is centro de estudo and the tipo is null, the login is left
					// without any sigla.
					if (vo.getIsnVinculoTipo() != null) {
						if (vo.getIsnVinculoTipo().intValue() == USUARIO_VINCULO_TIPO_ESTAGIARIO) {
							vo.setDscLogin("E" + vo.getDscLogin() + conselho.getSglConselho());
							vo.setNumConselho("E" + vo.getNumConselho());

						} else if (vo.getIsnVinculoTipo().intValue() == USUARIO_VINCULO_TIPO_INTERNO) {
							vo.setDscLogin("I" + vo.getDscLogin() + conselho.getSglConselho());
							vo.setNumConselho("I" + vo.getNumConselho());

						} else {
							vo.setDscLogin(vo.getDscLogin() + conselho.getSglConselho()); // Caso seja Residente
						}
					}
				} else {
					vo.setDscLogin(vo.getDscLogin() + conselho.getSglConselho());
				}
			}
		}

		// Without a positive council id, the council-related flags are meaningless, so they are
		// cleared.
		if (vo.getIsnConselho() == null || vo.getIsnConselho().intValue() <= 0) {
			vo.setFlgParecer(null);
			vo.setFlgVinculo(null);
		}

		// The ISGH e-mail is kept only for the links that get a Zimbra account above: null, or
		// positive and not contratado. The account was already created from emailZimbra, which was
		// read before this clearing, so moving this step earlier would create it with a null address.
		if (vo.getIsnVinculo() != null && (vo.getIsnVinculo().intValue() <= 0 || vo.getIsnVinculo().intValue() == USUARIO_VINCULO_CONTRATADO)) {
			vo.setDscEmailIsgh(null);
		}

		//Insere o usuário com as informações passadas na tela
		Usuario usuario = super.inserir(sessao, vo);

		Parametro parametro = new Parametro();
		parametro.setIsnParametro(ParametroImpl.REPLICA_USUARIO);
		parametro = ParametroImpl.getInstancia().get(parametro, 0);

		// The flush writes the user row before the specialty and group rows that reference it are
		// inserted.
		sessao.flush();

		if (vo.getUsuarioEspecialidadeBean() != null && !vo.getUsuarioEspecialidadeBean().isEmpty())
			for (UsuarioEspecialidade usrEsp : vo.getUsuarioEspecialidadeBean()) {
				usrEsp.setIsnUsuario(vo.getIsnUsuario());

				// Only entries without an id that are active are inserted here. A null flgAtivo
				// throws.
				if ((usrEsp.getIsnUsuarioEspecialidade() == null || usrEsp.getIsnUsuarioEspecialidade().intValue() <= 0)
						&& usrEsp.getFlgAtivo().equalsIgnoreCase("S")) {
					UsuarioEspecialidadeImpl.getInstancia().inserir(sessao, usrEsp);
				}
			}

		if (vo.getListaGruposStr() != null && !vo.getListaGruposStr().isEmpty()) {
			for (int i = 0; i < vo.getListaGruposStr().size(); i++) {
				UsuarioGrupo usuarioGrupo = new UsuarioGrupo();
				usuarioGrupo.setIsnUsuario(usuario.getIsnUsuario());
				// Every element of listaGruposStr must be an Integer, or this cast fails.
				usuarioGrupo.setIsnGrupo((Integer) vo.getListaGruposStr().get(i));
				usuarioGrupo.setDatCadastro(new Date());
				usuarioGrupo.setFlgAtivo("S");

				UsuarioGrupoImpl.getInstancia().inserir(sessao, usuarioGrupo);
				// Each group link is flushed as soon as it is inserted.
				sessao.flush();
			}
		}

		return usuario;
	}

	/**
	 * Método criado para gerar o email do usuário que vai ser inserido no sistema
	 * 
	 * @param sessao
	 * @param vo
	 * @throws Exception
	 */
	private void gerarEmail(Session sessao, Usuario vo) throws Exception {
		//Nome para ser trabalhado e quebrado para depois colocados seus valores nas variáveis abaixo
		String nome = vo.getDscUsuario();
		String primeiroNome = "";
		String iniciais = "";
		String email = "";
		String sufixo = "@organizacao.example";
		String prefixo = "";
		//Método para separar o nome pelo espaço e colcoar o nome dentro de um vetor
		// Spaces at the ends and repeated spaces yield no empty token. A null name throws here.
		String[] vetor = nome.trim().split(" +");
		//For para percorrer o vetor e colocar a primeira letra de cada posição na variável iniciais 
		for (int i = 0; i < vetor.length; i++) {
			iniciais += vetor[i].substring(0, 1);
		}
		//"Limpa" o nome e fica apenas com o valor da posição 0
		primeiroNome = vetor[0];
		//Coloca o primeiro nome e o ponto e finaliza com a sigla
		prefixo = primeiroNome + "." + iniciais;
		//Cria o e-mail a ser verificado na base
		email = prefixo.toLowerCase() + sufixo.toLowerCase();

		boolean existeEmail = true;

		int finalPrefixo = 1;
		//Do pois se o email existe na base ele coloca um número antes do arroba do e-mail do usuario e realiza novamente a busca por e-mail. Se não houver usuário ele sai do while e seta o e-mail gerado no usuário.																							
		do {
			Usuario usuario = new Usuario();
			usuario.setDscEmailIsgh(email);
			usuario = get(sessao, usuario, 0);
			if (usuario == null) {
				existeEmail = false;
			}
			if (existeEmail) {
				email = prefixo.toLowerCase() + (finalPrefixo++) + sufixo.toLowerCase();
			}

		} while (existeEmail);

		vo.setDscEmailIsgh(email.toLowerCase());
	}

	protected void validarInserir(Session sessao, Usuario vo) throws Exception {

		vo.setNumTelefone(Validacoes.soNumero(vo.getNumTelefone()));
		vo.setNumTelefone2(Validacoes.soNumero(vo.getNumTelefone2()));

		// The login is required and may not contain spaces.
		if (vo.getDscLogin() == null || vo.getDscLogin().equalsIgnoreCase("")) { throw new Exception("O campo Login é obrigatório!"); }
		if (vo.getDscLogin().indexOf(" ") != -1) { throw new Exception("O campo Login não foi preenchido corretamente!");

		}

		Usuario usuario = new Usuario();

		usuario.setDscLogin(vo.getDscLogin());
		usuario.setIsnEntidade(vo.getIsnEntidade());
		// A login must be unique within its entity. The same login is accepted under another
		// entity.
		usuario = get(sessao, usuario, 0);

		if (usuario != null) { throw new Exception("O Login j\u00ef\u00bf\u00bd existe!"); }

		if (vo.getIsnEntidade() == null || vo.getIsnEntidade().intValue() <= 0) { throw new Exception("O campo Entidade é obrigatório!"); }

		if (vo.getIsnSetor() == null || vo.getIsnSetor().intValue() <= 0) { throw new Exception("O campo Setor é obrigatório!"); }

		// Tipo Telefone 0 is accepted; only null and negative values are rejected.
		if (vo.getIsnTipoTelefone() == null || vo.getIsnTipoTelefone().intValue() < 0) throw new Exception("O campo Tipo Telefone é obrigatório!");
		if (vo.getNumTelefone() == null || "".equalsIgnoreCase(vo.getNumTelefone())) { throw new Exception("O campo Telefone 1 é obrigatório!"); }
		// After soNumero keeps only digits, Telefone 1 needs at least 10 digits. Telefone 2, when
		// filled, needs exactly 10.
		if (vo.getNumTelefone().length() < 10) { throw new Exception("O campo Telefone 1 é obrigatório!"); }
		if ((vo.getNumTelefone2() != null && !"".equalsIgnoreCase(vo.getNumTelefone2().trim()) && vo.getNumTelefone2().length() != 10)) { throw new Exception("O campo Telefone 2 é inválido!"); }

		// At least one group is required, because inserir builds the group links from this list.
		if (vo.getListaGruposStr() == null || vo.getListaGruposStr().isEmpty()) { throw new Exception("É Necessário cadastrar pelo menos um Grupo!"); }

		setarCamposNaoPreenchidosParaNulo(vo);

	}

	/**
	 * A negative id means nothing was selected on the screen, and it becomes null. For council,
	 * category and link, 0 also counts as empty. Without a council, flgVinculo and flgParecer are
	 * cleared.
	 */
	private void setarCamposNaoPreenchidosParaNulo(Usuario vo) {

		if (vo.getIsnEntidade() != null) {

			if (vo.getIsnEntidade().intValue() < 0) vo.setIsnEntidade(null);
		}

		if (vo.getIsnSetor() != null) {

			if (vo.getIsnSetor().intValue() < 0) vo.setIsnSetor(null);
		}

		if (vo.getIsnConselho() != null) {

			if (vo.getIsnConselho().intValue() < 0) vo.setIsnConselho(null);
		}

		if (vo.getIsnFormacao() != null) {

			if (vo.getIsnFormacao().intValue() < 0) vo.setIsnFormacao(null);
		}

		if (vo.getIsnTipoTelefone() != null) {

			if (vo.getIsnTipoTelefone().intValue() < 0) vo.setIsnTipoTelefone(null);
		}

		if (vo.getIsnTipoTelefone2() != null) {

			if (vo.getIsnTipoTelefone2().intValue() < 0) vo.setIsnTipoTelefone2(null);
		}

		if (vo.getIsnUfConselho() != null) {

			if (vo.getIsnUfConselho().intValue() < 0) vo.setIsnUfConselho(null);
		}

		if (vo.getIsnConselho() == null || vo.getIsnConselho() <= 0) {

			vo.setFlgVinculo(null);
			vo.setFlgParecer(null);
		}

		if (vo.getIsnCategoria() == null || vo.getIsnCategoria() <= 0) {

			vo.setIsnCategoria(null);
		}
		if (vo.getIsnVinculo() == null || vo.getIsnVinculo() <= 0) {

			vo.setIsnVinculo(null);
		}
	}

	protected void validarAlterar(Session sessao, Usuario vo) throws Exception {

		vo.setNumTelefone(Validacoes.soNumero(vo.getNumTelefone()));
		vo.setNumTelefone2(Validacoes.soNumero(vo.getNumTelefone2()));

		setarCamposNaoPreenchidosParaNulo(vo);

	}

	/**
	 * Zimbra is updated before the merge. A non-zero exit code throws, the transaction rolls back
	 * and the password change is not stored. Flush mode COMMIT keeps the merge from being written
	 * before that point.
	 */
	public Usuario alterarSenha(Usuario vo) throws Exception {
		Session sessao = HibernateUtil.getSession();
		sessao.setFlushMode(FlushMode.COMMIT);
		Transaction tx = sessao.beginTransaction();
		try {
			// Altera a senha do e-mail no zimbra
			if (vo.getIsnEntidade() != null && vo.getIsnEntidade().intValue() > 0) {
				Entidade entidade = new Entidade();
				entidade.setIsnEntidade(vo.getIsnEntidade());
				entidade = EntidadeImpl.getInstancia().get(sessao, entidade, 0);

				if (entidade != null && entidade.getFlgEmail() != null && !"".equalsIgnoreCase(entidade.getFlgEmail()) && "S".equalsIgnoreCase(entidade.getFlgEmail())
						&& vo.getDscEmailIsgh() != null && !"".equalsIgnoreCase(vo.getDscEmailIsgh())) {
					if (vo.getIsnVinculo() == null
							|| (vo.getIsnVinculo() != null && vo.getIsnVinculo().intValue() > 0 && vo.getIsnVinculo().intValue() != USUARIO_VINCULO_CONTRATADO)) {

						Process p = Runtime.getRuntime().exec(new String[] { "ssh", "correio@10.1.1.40", "/opt/zimbra/bin/zmprov", "sp",
								aspasShell(vo.getDscEmailIsgh().toLowerCase()), aspasShell(IsghEncodeDecode.decrypt(vo.getDscSenha())) });
						// Unlike the call in inserir, this one waits for the remote command so its
						// exit code can be checked.
						p.waitFor();
						int codigoRetorno = p.exitValue();
						if (codigoRetorno != 0) { throw new Exception(
								"N\u00ef\u00bf\u00bdo foi poss\u00ef\u00bf\u00bdvel alterar a senha do usu\u00ef\u00bf\u00bdrio, favor entrar em contato com a administra\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo do sistema!"); }
					}
				}
			}
			sessao.merge(vo);
			tx.commit();

			return vo;
		} catch (Exception e) {
			tx.rollback();
			throw e;
		} finally {
			sessao.close();
		}
	}

	public Usuario alterar(Session sessao, Usuario vo) throws Exception {

		setarCamposNaoPreenchidosParaNulo(vo);

		Usuario usuarioAntigo = new Usuario();
		usuarioAntigo.setIsnUsuario(vo.getIsnUsuario());
		usuarioAntigo = this.get(sessao, usuarioAntigo, 0);

		UsuarioLog usuarioLog = new UsuarioLog();
		// The log row is a copy of the row as it was before this change, so it must be written
		// before super.alterar.
		JSFUtil.copiarPropriedades(usuarioAntigo, usuarioLog);
		UsuarioLogImpl.getInstancia().inserir(sessao, usuarioLog);

		JSFUtil jsfUtil = new JSFUtil();
		// The user who made the last change and its date overwrite the registration fields of the
		// record.
		vo.setIsnUsuarioCad(jsfUtil.getUsuarioLogado().getIsnUsuario());
		vo.setDatCadastro(new Date());

		vo = super.alterar(sessao, vo);

		if (vo.getUsuarioEspecialidadeBean() != null && !vo.getUsuarioEspecialidadeBean().isEmpty())
			for (UsuarioEspecialidade usrEsp : vo.getUsuarioEspecialidadeBean()) {
				usrEsp.setIsnUsuario(vo.getIsnUsuario());

				if ((usrEsp.getIsnUsuarioEspecialidade() == null || usrEsp.getIsnUsuarioEspecialidade().intValue() <= 0) && usrEsp.getFlgAtivo().equalsIgnoreCase("S")) {
					UsuarioEspecialidadeImpl.getInstancia().inserir(sessao, usrEsp);

				} else {
					UsuarioEspecialidadeImpl.getInstancia().alterar(sessao, usrEsp);
				}
			}

		// Groups are reconciled against the active links in the database. For example, if the
		// database holds {1, 2} and the screen holds {2, 3}, group 3 is inserted and group 1 is
		// set to "N". Links are never deleted. A null listaGruposStr throws.
		UsuarioGrupo usuarioGrupo = new UsuarioGrupo();
		usuarioGrupo.setIsnUsuario(vo.getIsnUsuario());
		usuarioGrupo.setFlgAtivo("S");
		List<UsuarioGrupo> listaUsuarioGrupo = UsuarioGrupoImpl.getInstancia().pesquisar(sessao, usuarioGrupo, 0);

		List<Integer> listaGruposBD = new ArrayList<Integer>();
		if (listaUsuarioGrupo != null && !listaUsuarioGrupo.isEmpty()) {
			for (UsuarioGrupo usrGrp : listaUsuarioGrupo) {
				listaGruposBD.add(usrGrp.getIsnGrupo());
			}
		}
		for (Integer isn : vo.getListaGruposStr()) {
			if (!listaGruposBD.contains(isn)) {
				usuarioGrupo = new UsuarioGrupo();
				usuarioGrupo.setIsnUsuario(vo.getIsnUsuario());
				usuarioGrupo.setIsnGrupo(isn);
				usuarioGrupo.setDatCadastro(new Date());
				usuarioGrupo.setFlgAtivo("S");
				usuarioGrupo.setIsnUsuarioCad(jsfUtil.getUsuarioLogado().getIsnUsuario());

				UsuarioGrupoImpl.getInstancia().inserir(sessao, usuarioGrupo);

			}
		}
		for (Integer isn : listaGruposBD) {
			if (!vo.getListaGruposStr().contains(isn)) {
				usuarioGrupo = new UsuarioGrupo();
				usuarioGrupo.setIsnUsuario(vo.getIsnUsuario());
				usuarioGrupo.setIsnGrupo(isn);
				usuarioGrupo.setFlgAtivo("S");
				usuarioGrupo = UsuarioGrupoImpl.getInstancia().get(sessao, usuarioGrupo, 0);
				if (usuarioGrupo != null) {
					// Detached, so that UsuarioGrupoImpl.alterar loads and logs the row as it was.
					sessao.evict(usuarioGrupo);
					usuarioGrupo.setFlgAtivo("N");
					UsuarioGrupoImpl.getInstancia().alterar(sessao, usuarioGrupo);
				}
			}
		}

		return vo;
	}

	/**
	 * Seta a senha do usuário passado como o padrão da aplicação
	 * 
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	public Usuario resetarSenha(Usuario vo) throws Exception {
		vo.setDscSenha(IsghEncodeDecode.encrypt(USUARIO_SENHA));
		// This goes through the singleton, which opens its own session and transaction, so Zimbra
		// is updated with the reset password.
		UsuarioImpl.getInstancia().alterarSenha(vo);
		return vo;
	}

	/**
	 * Inativa o usuário passado como parâmetro
	 * 
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	public Usuario inativar(Usuario vo) throws Exception {

		Session sessao = HibernateUtil.getSession();
		sessao.setFlushMode(FlushMode.COMMIT);
		Transaction tx = sessao.beginTransaction();

		try {

			vo = inativar(sessao, vo);

			tx.commit();
			return vo;
		} catch (Exception e) {

			tx.rollback();
			throw e;
		} finally {

			sessao.close();
		}
	}

	/**
	 * Inativa o usuário passado como parâmetro, usando uma Session já aberta
	 * 
	 * @param sessao
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	public Usuario inativar(Session sessao, Usuario vo) throws Exception {
		vo.setFlgSituacao("N");
		vo.setDatDesativacao(new Date());
		// This calls super.alterar directly, so no log row is written and no group or specialty is
		// synchronised.
		super.alterar(sessao, vo);

		return vo;
	}

	/**
	 * Ordenação padrão de consulta
	 */
	protected void setarOrdenacao(Criteria criteria, Usuario vo, int join) {

		criteria.addOrder(Order.asc("dscUsuario"));
		criteria.addOrder(Order.asc("dscLogin"));

		// Ordering by "especialidade" also needs JOIN_USUARIO_USUARIOESPECIALIDADE_ESPECIALIDADE,
		// since that flag is what creates the alias.
		if ((join & JOIN_USUARIO_USUARIOESPECIALIDADE) != 0) criteria.addOrder(Order.asc("especialidade.dscEspecialidade"));

	}

	/**
	 * Verifica se já existe outro usuário ativo com o mesmo e-mail
	 */
	public boolean validaEmailDuplicado(Usuario vo) throws Exception {
		Session session = HibernateUtil.getSession();
		Transaction tx = session.beginTransaction();
		boolean retorno = false;
		try {
			retorno = validaEmailDuplicado(session, vo);
			tx.commit();
		} catch (Exception e) {
			e.printStackTrace();
			tx.rollback();
			throw e;
		} finally {
			session.close();
		}
		return retorno;
	}

	/**
	 * Verifica, na sessão informada, se já existe outro usuário ativo com o mesmo e-mail
	 */
	public boolean validaEmailDuplicado(Session session, Usuario vo) throws Exception {

		Criteria criteria = session.createCriteria(Usuario.class);

		criteria.setProjection(Projections.rowCount());

		criteria.add(Restrictions.eq("flgSituacao", "S"));
		// Only the exact e-mail matches. The current user is excluded when an id is set.
		criteria.add(Restrictions.eq("dscEmail", vo.getDscEmail()));
		if (vo.getIsnUsuario() != null) criteria.add(Restrictions.ne("isnUsuario", vo.getIsnUsuario()));

		Long resultado = Long.parseLong(criteria.uniqueResult().toString());

		if (resultado.intValue() >= 1) return true;

		return false;
	}

	/**
	 * Verifica se já existe outro usuário ativo com o mesmo CPF
	 */
	public boolean validaCpfDuplicado(Usuario vo) throws Exception {
		Session session = HibernateUtil.getSession();
		Transaction tx = session.beginTransaction();
		boolean retorno = false;
		try {
			retorno = validaCpfDuplicado(session, vo);
			tx.commit();
		} catch (Exception e) {
			e.printStackTrace();
			tx.rollback();
			throw e;
		} finally {
			session.close();
		}
		return retorno;
	}

	/**
	 * Verifica, na sessão informada, se já existe outro usuário ativo com o mesmo CPF (sem pontos e traço)
	 */
	public boolean validaCpfDuplicado(Session session, Usuario vo) throws Exception {

		Criteria criteria = session.createCriteria(Usuario.class);

		criteria.setProjection(Projections.rowCount());

		criteria.add(Restrictions.eq("flgSituacao", "S"));
		// Dots and dashes are removed before comparing, so "123.456.789-09" is compared as
		// "12345678909". A null CPF throws.
		criteria.add(Restrictions.eq("dscCpf", vo.getDscCpf().replace(".", "").replace("-", "")));
		if (vo.getIsnUsuario() != null) criteria.add(Restrictions.ne("isnUsuario", vo.getIsnUsuario()));

		Long resultado = Long.parseLong(criteria.uniqueResult().toString());

		if (resultado.intValue() >= 1) return true;

		return false;
	}
}
