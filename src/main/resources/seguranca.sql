-- Esquema da biblioteca de seguranca (PostgreSQL). Recria o esquema do zero:
--   psql -h localhost -U seguranca -d seguranca -f src/main/resources/seguranca.sql
drop schema if exists seguranca cascade;
create schema seguranca;

create sequence seguranca.s_acao;
create table seguranca.t_acao (
	isn_acao integer primary key,
	dsc_acao varchar
);

create sequence seguranca.s_categoria;
create table seguranca.t_categoria (
	isn_categoria integer primary key,
	dsc_categoria varchar,
	dat_cadastro date,
	isn_usuario integer
);

create sequence seguranca.s_conselho;
create table seguranca.t_conselho (
	isn_conselho integer primary key,
	dsc_conselho varchar,
	sgl_conselho varchar,
	dat_cadastro date,
	isn_usuario integer
);

create sequence seguranca.s_entidade;
create table seguranca.t_entidade (
	isn_entidade integer primary key,
	dsc_entidade varchar,
	sgl_entidade varchar,
	flg_ativo varchar,
	dat_cadastro date,
	isn_usuario integer,
	flg_email varchar
);

create sequence seguranca.s_especialidade;
create table seguranca.t_especialidade (
	isn_especialidade integer primary key,
	dsc_especialidade varchar,
	flg_ativo varchar,
	isn_usuario integer,
	dat_cadastro date
);

create sequence seguranca.s_especialidade_atributo;
create table seguranca.t_especialidade_atributo (
	isn_especialidade_atributo integer primary key,
	dsc_especialidade_atributo varchar,
	isn_especialidade integer,
	flg_ativo varchar,
	isn_usuario integer,
	dat_cadastro date
);

create sequence seguranca.s_formacao;
create table seguranca.t_formacao (
	isn_formacao integer primary key,
	dsc_formacao varchar,
	flg_ativo varchar,
	dat_cadastro date,
	isn_usuario integer
);

create sequence seguranca.s_grupo;
create table seguranca.t_grupo (
	isn_grupo integer primary key,
	dsc_grupo varchar,
	flg_ativo varchar,
	dat_cadastro date,
	isn_usuario integer
);

create sequence seguranca.s_grupo_tela_acao;
create table seguranca.t_grupo_tela_acao (
	isn_grupo_tela_acao integer primary key,
	flg_ativo varchar,
	isn_usuario integer,
	isn_tela_acao integer,
	isn_grupo integer
);

create sequence seguranca.s_parametro;
create table seguranca.t_parametro (
	isn_parametro integer primary key
);

create sequence seguranca.s_permissao;
create table seguranca.t_permissao (
	isn_permissao integer primary key,
	isn_grupo integer,
	isn_tela_acao integer,
	flg_ativo varchar,
	dat_cadastro date,
	isn_usuario integer
);

create sequence seguranca.s_setor;
create table seguranca.t_setor (
	isn_setor integer primary key,
	dsc_setor varchar,
	sgl_setor varchar,
	isn_entidade integer,
	dat_cadastro date,
	isn_usuario integer
);

create sequence seguranca.s_sistema;
create table seguranca.t_sistema (
	isn_sistema integer primary key,
	dsc_sistema varchar,
	flg_ativo varchar,
	dat_cadastro date,
	isn_usuario integer
);

create sequence seguranca.s_tela_acao;
create table seguranca.t_tela_acao (
	isn_tela_acao integer primary key,
	dsc_tela_acao varchar,
	dsc_pagina varchar,
	dsc_acao varchar,
	flg_ativo varchar,
	dat_cadastro date,
	isn_sistema integer,
	isn_acao integer,
	isn_usuario integer
);

create sequence seguranca.s_tipo_telefone;
create table seguranca.t_tipo_telefone (
	isn_tipo_telefone integer primary key,
	dsc_tipo_telefone varchar
);

create sequence seguranca.s_usuario;
create table seguranca.t_usuario (
	isn_usuario integer primary key,
	dsc_usuario varchar,
	dsc_email varchar,
	dsc_email_isgh varchar,
	dsc_login varchar,
	dsc_senha varchar,
	isn_conselho integer,
	num_conselho varchar,
	isn_formacao integer,
	isn_setor integer,
	dat_cadastro date,
	isn_tipo_telefone integer,
	num_telefone varchar,
	isn_tipo_telefone_2 integer,
	num_telefone_2 varchar,
	dat_desativacao date,
	isn_uf_conselho integer,
	isn_usuario_cad integer,
	isn_entidade integer,
	flg_situacao varchar,
	num_violacoes integer,
	flg_vinculo varchar,
	flg_parecer varchar,
	isn_categoria integer,
	isn_vinculo integer,
	isn_vinculo_tipo integer,
	dsc_cpf varchar
);

create sequence seguranca.s_usuario_especialidade;
create table seguranca.t_usuario_especialidade (
	isn_usuario_especialidade integer primary key,
	isn_usuario integer,
	isn_especialidade integer,
	flg_ativo varchar,
	isn_usuario_cad integer,
	dat_cadastro date,
	flg_ambulatorio varchar
);

create sequence seguranca.s_usuario_grupo;
create table seguranca.t_usuario_grupo (
	isn_usuario_grupo integer primary key,
	isn_usuario integer,
	isn_grupo integer,
	flg_ativo varchar,
	dat_cadastro date,
	isn_usuario_cad integer
);

create table seguranca.t_vinculo (
	isn_vinculo integer primary key,
	dsc_vinculo varchar
);

create sequence seguranca.s_vinculo_tipo;
create table seguranca.t_vinculo_tipo (
	isn_vinculo_tipo integer primary key,
	dsc_vinculo_tipo varchar
);

create sequence seguranca.s_permissao_log;
create table seguranca.t_permissao_log (
	isn_permissao_log integer primary key,
	isn_permissao integer,
	isn_grupo integer,
	isn_tela_acao integer,
	flg_ativo varchar,
	dat_cadastro date,
	isn_usuario integer
);

create sequence seguranca.s_sistema_log;
create table seguranca.t_sistema_log (
	isn_sistema_log integer primary key,
	isn_sistema integer,
	dsc_sistema varchar,
	flg_ativo varchar,
	dat_cadastro date,
	isn_usuario integer
);

create sequence seguranca.s_tela_acao_log;
create table seguranca.t_tela_acao_log (
	isn_tela_acao_log integer primary key,
	isn_tela_acao integer,
	dsc_tela_acao varchar,
	dsc_pagina varchar,
	dsc_acao varchar,
	flg_ativo varchar,
	dat_cadastro date,
	isn_sistema integer,
	isn_acao integer,
	isn_usuario integer
);

create sequence seguranca.s_usuario_grupo_log;
create table seguranca.t_usuario_grupo_log (
	isn_usuario_grupo_log integer primary key,
	isn_usuario_grupo integer,
	isn_usuario integer,
	isn_grupo integer,
	flg_ativo varchar,
	dat_cadastro date,
	isn_usuario_cad integer
);

create sequence seguranca.s_usuario_log;
create table seguranca.t_usuario_log (
	isn_usuario_log integer primary key,
	isn_usuario integer,
	dsc_usuario varchar,
	dsc_email varchar,
	dsc_email_isgh varchar,
	dsc_login varchar,
	dsc_senha varchar,
	isn_conselho integer,
	num_conselho varchar,
	isn_formacao integer,
	isn_setor integer,
	dat_cadastro date,
	isn_tipo_telefone integer,
	num_telefone varchar,
	isn_tipo_telefone_2 integer,
	num_telefone_2 varchar,
	dat_desativacao date,
	isn_uf_conselho integer,
	isn_usuario_cad integer,
	isn_entidade integer,
	flg_situacao varchar,
	num_violacoes integer,
	flg_vinculo varchar,
	flg_parecer varchar,
	isn_categoria integer,
	isn_vinculo integer,
	isn_vinculo_tipo integer,
	dsc_cpf varchar
);

-- Unidades da federacao, com os codigos do IBGE
create view seguranca.v_uf as
select * from (values
	(11, 'RO', 'Rondônia'), (12, 'AC', 'Acre'), (13, 'AM', 'Amazonas'), (14, 'RR', 'Roraima'),
	(15, 'PA', 'Pará'), (16, 'AP', 'Amapá'), (17, 'TO', 'Tocantins'), (21, 'MA', 'Maranhão'),
	(22, 'PI', 'Piauí'), (23, 'CE', 'Ceará'), (24, 'RN', 'Rio Grande do Norte'), (25, 'PB', 'Paraíba'),
	(26, 'PE', 'Pernambuco'), (27, 'AL', 'Alagoas'), (28, 'SE', 'Sergipe'), (29, 'BA', 'Bahia'),
	(31, 'MG', 'Minas Gerais'), (32, 'ES', 'Espírito Santo'), (33, 'RJ', 'Rio de Janeiro'), (35, 'SP', 'São Paulo'),
	(41, 'PR', 'Paraná'), (42, 'SC', 'Santa Catarina'), (43, 'RS', 'Rio Grande do Sul'), (50, 'MS', 'Mato Grosso do Sul'),
	(51, 'MT', 'Mato Grosso'), (52, 'GO', 'Goiás'), (53, 'DF', 'Distrito Federal')
) as uf (isn_uf, sgl_uf, dsc_uf);
