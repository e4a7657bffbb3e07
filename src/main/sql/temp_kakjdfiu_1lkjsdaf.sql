-- Base de datos 1: estructura, progreso, estadísticas y configuración
CREATE TABLE configuracion(clave TEXT PRIMARY KEY, valor TEXT);
INSERT INTO configuracion VALUES('versionBD', '20');

CREATE TABLE seccion(id INTEGER PRIMARY KEY, seccion TEXT);
INSERT INTO seccion VALUES(1, 'Test'), (2, 'Tests por temas'), (3, 'Exámenes reales'),
    (101, 'Simular examen'), (102, 'Examen de fallos');

CREATE TABLE tema(id INTEGER PRIMARY KEY, tema TEXT, categoria TEXT, tipo_juego INTEGER, estado INTEGER DEFAULT 0);
INSERT INTO tema(id, tema, categoria, tipo_juego) VALUES
    (1, 'Constitución Española', 'Derecho constitucional', 1),
    (2, 'Ley Orgánica General Penitenciaria', 'Derecho penitenciario', 1),
    (3, 'Reglamento Penitenciario', 'Derecho penitenciario', 1);

CREATE TABLE test(id INTEGER PRIMARY KEY, numero INTEGER, estado INTEGER DEFAULT 0);
INSERT INTO test(id, numero) VALUES(1, 1), (2, 2);

CREATE TABLE tema_test(id INTEGER PRIMARY KEY, id_tema INTEGER, numero INTEGER, estado INTEGER DEFAULT 0);
INSERT INTO tema_test(id, id_tema, numero) VALUES(1, 1, 1), (2, 1, 2), (3, 2, 1), (4, 2, 2), (5, 3, 1), (6, 3, 2);

CREATE TABLE examen_real(id INTEGER PRIMARY KEY, examen_real TEXT, estado INTEGER DEFAULT 0);
INSERT INTO examen_real(id, examen_real) VALUES(1, 'Examen Ayudantes de Instituciones Penitenciarias');

CREATE TABLE estadisticas_test(id INTEGER PRIMARY KEY, id_referencia INTEGER, nombre_test TEXT, fecha TEXT, aciertos INTEGER, fallos INTEGER, preguntas_falladas TEXT);
CREATE TABLE estadisticas_tema_test(id INTEGER PRIMARY KEY, id_referencia INTEGER, nombre_test TEXT, fecha TEXT, aciertos INTEGER, fallos INTEGER, preguntas_falladas TEXT);
CREATE TABLE estadisticas_examen_real(id INTEGER PRIMARY KEY, id_referencia INTEGER, nombre_test TEXT, fecha TEXT, aciertos INTEGER, fallos INTEGER, preguntas_falladas TEXT);
